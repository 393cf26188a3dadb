/*
 * A marker interface with no members; implementing it adds no behavior.
 */
package com.ixlalor.accountsdk.base

interface IBasePresenter
