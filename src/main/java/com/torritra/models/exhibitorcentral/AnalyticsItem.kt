package com.torritra.models.exhibitorcentral

/** An entry of the exhibitor analytics list. */
class AnalyticsItem
