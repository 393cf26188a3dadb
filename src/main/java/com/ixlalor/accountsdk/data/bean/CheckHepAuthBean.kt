/*
 * A mutable data holder whose every field has a default, so it can be built with no arguments.
 */
package com.ixlalor.accountsdk.data.bean

import androidx.annotation.Keep

@Keep
data class CheckHepAuthBean(
    var token:String?=null,
    var tokenValidTime:Int = 0,
    var expireTime:Long = 0L,
    var userId:String?=null,
    var openId:String?=null,
    var userName:String?=null,
    var mobile:String?=null,
    var avatar:String?=null,

    var mobileVerified:Int = 0,
    var email:String?=null,
    var emailVerified:Int = 0,
    var canModifyName:Boolean = false,
    var version:String?=null,
    var country:String?=null,
    var mobileCountry:String?=null,
    var ticket:String?=null,
    var coolingTime:Int = 0,
    var authApp:List<String>?=null,
    var authProtocol:List<String>?=null
)
