/*
 * Request body for one page of the user's notes: page number, page size, training institution id
 * and a token. The int fields start at 0 and the token at "-1" until their setters run.
 * ApiMineService.getMyNote sends it.
 */
package com.velmemex.user.request;

public class MyNoteListRequest {

    /**
     * Page : 0
     * PageSize : 0
     */

    private int Page;
    private int PageSize;
    private int TrainingInstitutionId;
    private String Token = "-1";

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
