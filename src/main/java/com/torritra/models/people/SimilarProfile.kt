package com.torritra.models.people

/** An item the app passes along as is: no first-commit code reads its fields. */
class SimilarProfile
