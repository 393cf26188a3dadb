package com.ixlalor.accountsdk.base

/**
 * Marks classes that the page's scripts reach by reflection or as JSON, so that they keep their names.
 */
interface NoProguard
