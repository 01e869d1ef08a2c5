package com.torritra.models.virtualBooth

/** An item the app passes along as is: no first-commit code reads its fields. */
class QNAVoteListItem : java.io.Serializable
