/*
 * Reply wrapper holding the one Comment just created, which may be null.
 */
package com.torritra.models.contest

class CreateResponseContest {
    var comment: Comment? = null
}
