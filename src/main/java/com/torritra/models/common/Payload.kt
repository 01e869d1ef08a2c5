package com.torritra.models.common

/**
 * Inner part of Request: holds the typed value as data, which may be null.
 */
class Payload<T>(var data: T? = null)
