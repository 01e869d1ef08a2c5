package com.torritra.models.common

/**
 * Body of a successful reply, reached through CommonResponse.success; data has type T.
 */
class Success<T> {
    var code: String? = null
    var message: String? = null
    var data: T? = null
}
