/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.dradalix.connect.data

class `SampleData$$ExternalSyntheticBackport0`
