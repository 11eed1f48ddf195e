/*
 * Declares an empty repository interface with no operations of its own.
 */
package com.dradalix.connect.data.repository

interface GoogleRepository
