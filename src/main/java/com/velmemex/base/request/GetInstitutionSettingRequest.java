/*
 * Request body whose only field, TrainingId, is set by the constructor.
 */
package com.velmemex.base.request;

public class GetInstitutionSettingRequest {
    private int TrainingId;

    public GetInstitutionSettingRequest(int trainingId) {
        TrainingId = trainingId;
    }
}
