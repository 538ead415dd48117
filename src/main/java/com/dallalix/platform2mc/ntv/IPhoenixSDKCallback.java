/*
 * Handles three callbacks. Two print device status or event fields to standard output.
 * StreamUrlCallBackFunc returns the index of the stream url to use. It keeps two running minimums
 * in locals: one over all eligible urls, and one over eligible urls described as "OriginalStream".
 * It compares them after the loop. The methods share no state.
 */
package com.dallalix.platform2mc.ntv;

import com.dallalix.platform2mc.struct.DeviceID;
import com.dallalix.platform2mc.struct.DeviceStatus;
import com.dallalix.platform2mc.struct.EventInfo;
import com.dallalix.platform2mc.struct.StreamUrlInfo;
import com.dallalix.platform2mc.struct.StreamUrlList;

public class IPhoenixSDKCallback {

    public void myCallbackFunc(int[] s32Session, /*out*/DeviceID stDeviceID,/*out*/DeviceStatus stStatus) {
        // Both out-parameters are dereferenced unchecked, so a null argument throws
        // NullPointerException.
        System.out.println("myCallbackFunc" + " szID: "+ stDeviceID.szID + " emStatusType: "+stStatus.emStatusType + " bOnline: "+stStatus.bOnline
                + " dwAlarmType: "+stStatus.dwAlarmType + " byAlarmStatus: "+stStatus.byAlarmStatus+ " dwTime: "+stStatus.dwTime);
    }

    public void myEventCallBackFunc(int[] nSessonID, /*out*/EventInfo stEventInfo){
        System.out.println("myEventCallBackFunc" + " m_emWork: "+stEventInfo.m_emWork + " m_dwWorkID: "+stEventInfo.m_dwWorkID
                + " m_dwReserve1: "+stEventInfo.m_dwReserve1 + " m_dwReserve2: "+stEventInfo.m_dwReserve2
                + " m_dwErrorCode: " + stEventInfo.m_dwErrorCode);
    }

    // Picks the lowest-resolution "OriginalStream" url up to 1080p, or the lowest-resolution url if that is smaller
    public int StreamUrlCallBackFunc(/*out*/StreamUrlList streamuUrlList){
        int nSelUrlIdx = 0;
        System.out.println("StreamUrlCallBackFunc" + " m_byUrlNum: "+streamuUrlList.m_byUrlNum);
        int nUrlIdx = 0;

        StreamUrlInfo[] streamuUrl = streamuUrlList.getM_StreamUrl();
        // The loop is bounded by the reported count, not the array length, so the array must hold
        // at least m_byUrlNum entries.
        int dwUrlNum = streamuUrlList.getM_byUrlNum();

        // Starting one above the 1920x1080 area lets any eligible url replace the initial value.
        int mixRes = 1920*1080 + 1;
        int mixOriginalRes = 1920*1080 + 1;
        // 0xFFFF is returned when no url is eligible: both minimums then stay equal, and the
        // original-stream index is chosen.
        int mixResUrlIdx = 0xFFFF;
        int mixOriginalUrlIdx = 0xFFFF;
        for (nUrlIdx = 0; nUrlIdx < dwUrlNum; nUrlIdx++)
        {
            System.out.println("StreamUrlCallBackFunc" + " nUrlIdx: "+nUrlIdx + " m_dwHeight: "+streamuUrl[nUrlIdx].m_dwHeight
                    + " m_dwWidth: "+streamuUrl[nUrlIdx].m_dwWidth + " m_manuFactory: "+streamuUrl[nUrlIdx].m_manuFactory
                    + " m_szDesc: "+streamuUrl[nUrlIdx].m_szDesc);
            // Only urls of at most 1920x1080 pixels whose manufacturer is "dallalix" (any case),
            // starts with "GB_" or is empty are considered.
            if ((streamuUrl[nUrlIdx].m_dwHeight * streamuUrl[nUrlIdx].m_dwWidth <= 1920 * 1080)
                    && (streamuUrl[nUrlIdx].m_manuFactory.equalsIgnoreCase("dallalix") ||
                    streamuUrl[nUrlIdx].m_manuFactory.startsWith("GB_") ||streamuUrl[nUrlIdx].m_manuFactory.length() == 0)) // 传的是地址，所以是String类型，不能用  == 判断
            {
                // The strict comparison keeps the first url among equal areas.
                if (mixRes > (streamuUrl[nUrlIdx].m_dwHeight * streamuUrl[nUrlIdx].m_dwWidth))
                {
                    mixResUrlIdx = nUrlIdx;
                    mixRes = (streamuUrl[nUrlIdx].m_dwHeight * streamuUrl[nUrlIdx].m_dwWidth);
                }
                if ((streamuUrl[nUrlIdx].m_szDesc.equalsIgnoreCase("OriginalStream")) &&
                        (mixOriginalRes > (streamuUrl[nUrlIdx].m_dwHeight * streamuUrl[nUrlIdx].m_dwWidth)) )
                {
                    mixOriginalUrlIdx = nUrlIdx;
                    mixOriginalRes = (streamuUrl[nUrlIdx].m_dwHeight * streamuUrl[nUrlIdx].m_dwWidth);
                }
            }
        }
        // Ties favour the original stream. For example, a 1280x720 OriginalStream (921600) at
        // index 0 and a 640x360 url at index 1 give 921600 > 230400, so index 1 is returned.
        nSelUrlIdx = (mixOriginalRes <= mixRes) ? mixOriginalUrlIdx : mixResUrlIdx;
        System.out.println("StreamUrlCallBackFunc nSelUrlIdx: "+nSelUrlIdx);

        return nSelUrlIdx;
    }
}
