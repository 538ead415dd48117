package com.garnevia.lingsmanager.bean;

/**
 * Reply of GetAppChartData, the same endpoint that Api.getComplaintBarAndColumn reads as
 * ComplaintBean.
 */
public class ComPlaintRespose extends ComplaintBean {
}
