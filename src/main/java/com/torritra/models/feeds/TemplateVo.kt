package com.torritra.models.feeds

/** An item the app passes along as is: no first-commit code reads its fields. */
class TemplateVo
