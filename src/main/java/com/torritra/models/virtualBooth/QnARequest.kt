package com.torritra.models.virtualBooth

/** A request body the app passes along as is: no first-commit code sets or reads its fields. */
class QnARequest
