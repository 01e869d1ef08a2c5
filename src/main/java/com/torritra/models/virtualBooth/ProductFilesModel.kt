package com.torritra.models.virtualBooth

/** A product file (brochure) of an exhibitor. */
class ProductFilesModel(var name: String? = null, var url: String? = null) : java.io.Serializable
