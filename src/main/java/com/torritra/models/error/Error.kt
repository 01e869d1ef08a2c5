package com.torritra.models.error

/** The API's error shape: {"error": {"code", "message"}}. */
class Error(var code: String? = null, var message: String? = null)
