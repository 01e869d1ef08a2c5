package com.torritra.models.virtualBooth

class ExhibitorDetailResponse {
    var exhibitor: ExhibitorsItem? = null
}
