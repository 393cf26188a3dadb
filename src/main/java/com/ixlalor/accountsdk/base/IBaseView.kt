/*
 * A marker interface with no members; implementing it requires nothing.
 */
package com.ixlalor.accountsdk.base

interface IBaseView
