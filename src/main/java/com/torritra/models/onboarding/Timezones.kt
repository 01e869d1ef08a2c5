package com.torritra.models.onboarding

/** An item the app passes along as is: no first-commit code reads its fields. */
class Timezones
