package com.torritra.models.survey

/** A reply the app passes along as is: no first-commit code sets or reads its fields. */
class SurveyQuestionResponse
