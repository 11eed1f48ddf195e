/*
 * This is an injectable singleton that adds no members and only inherits the BaseDataSource
 * helpers.
 */
package com.dradalix.connect.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleDataSource @Inject constructor() : BaseDataSource()
