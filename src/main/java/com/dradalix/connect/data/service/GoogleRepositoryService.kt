/*
 * Empty interface with no members, so implementers provide nothing.
 */
package com.dradalix.connect.data.service

interface GoogleRepositoryService
