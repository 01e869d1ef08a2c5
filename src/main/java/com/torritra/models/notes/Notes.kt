package com.torritra.models.notes

/** An item the app passes along as is: no first-commit code reads its fields. */
class Notes
