package com.torritra.models.livestatus

/** A reply the app passes along as is: no first-commit code sets or reads its fields. */
class LiveStatusCallResponse
