package com.torritra.models.virtualBooth

/** A reply the app passes along as is: no first-commit code sets or reads its fields. */
class CreatePollResponse
