package com.torritra.models.virtualBooth

/** A group chat message: its sender, text or GIF ([mediaId]), reactions (each reaction's users) and, for a survey in the chat, the survey. */
class PinnedChatItem : java.io.Serializable {
    var id: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var message: String? = null
    var profilePictures: ProfilePicturesTeamMember? = null
    var mediaId: String? = null
    var reactions: MutableMap<String, MutableList<String>>? = null
    var survey: ChatSurvey? = null
}

/** A survey in a group chat: the question, its options and who chose each. */
class ChatSurvey : java.io.Serializable {
    var question: String? = null
    var options: List<String>? = null
    var answers: Map<String, List<String>>? = null
}
