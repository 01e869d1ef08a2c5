package com.torritra.models.common

class DataCommonResponse {
    var message: String? = null
}
