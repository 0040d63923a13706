/*
 * Request body for deleting one note: the note's id and a token, which is "-1" until setToken
 * replaces it.
 */
package com.velmemex.user.request;

public class DelNoteRequest {

    /**
     * NoteId : 0
     */

    private int NoteId;
    private String Token = "-1";

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getNoteId() {
        return NoteId;
    }

    public void setNoteId(int noteId) {
        NoteId = noteId;
    }
}
