package com.garnevia.lingsmanager.bean;

/**
 * Reply of GetCurrentScenicDatas, the same endpoint that Api.spotPassengerList reads as
 * SpotPassengerResponse.
 */
public class ScenicPassgerFlowResponse extends SpotPassengerResponse {
}
