package com.torritra.models.feeds

/** A user who liked or is interested in a post. */
class UserResponseVo
