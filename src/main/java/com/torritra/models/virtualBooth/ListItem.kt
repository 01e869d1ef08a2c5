package com.torritra.models.virtualBooth

/** A Q&A question. */
class ListItem : java.io.Serializable
