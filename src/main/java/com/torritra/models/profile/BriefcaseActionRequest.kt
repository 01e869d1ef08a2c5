package com.torritra.models.profile

/** An [action] ("bookmark", "unbookmark", "delete") on the briefcase file [fileId]. */
class BriefcaseActionRequest(var fileId: String? = null, var action: String? = null)
