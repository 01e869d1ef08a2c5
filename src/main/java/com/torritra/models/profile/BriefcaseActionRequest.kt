package com.torritra.models.profile

/** An action on a briefcase file: "bookmark", "unbookmark" or "delete". */
class BriefcaseActionRequest(var fileId: String? = null, var action: String? = null)
