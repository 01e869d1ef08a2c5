package com.torritra.models.common

/** What every API call sends: {"payload": {"data": ...}}. */
class Request<T>(var payload: Payload<T>? = null)
