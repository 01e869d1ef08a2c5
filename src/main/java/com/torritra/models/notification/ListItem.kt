package com.torritra.models.notification

/** A notification. */
class ListItem : java.io.Serializable
