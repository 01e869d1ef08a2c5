package com.torritra.models.common

/** A reply whose data is a list (Java callers use it raw). */
class CommonArrayResponse<T> : CommonResponse<List<T>>()
