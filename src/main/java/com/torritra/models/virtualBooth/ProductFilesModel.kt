package com.torritra.models.virtualBooth

/** A product file (brochure) of an exhibitor. */
class ProductFilesModel : java.io.Serializable
