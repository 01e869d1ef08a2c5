package com.torritra.models.feeds

/**
 * A default template an introduction post is drawn over: its image is [fileName] under the media
 * root's feed/default/ (the feed cards load it from there), [title] names it in the composer's list.
 */
class TemplateVo(var fileName: String? = null, var title: String? = null) : java.io.Serializable
