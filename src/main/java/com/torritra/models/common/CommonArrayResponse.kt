package com.torritra.models.common

/** A reply whose data is a list. */
class CommonArrayResponse : CommonResponse<List<Any?>>()
