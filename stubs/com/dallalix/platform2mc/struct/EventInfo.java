// Stand-in for the dallalix platform SDK's EventInfo (not served by any registry): the outcome of a
// work item, as handed to IPhoenixSDKCallback.
package com.dallalix.platform2mc.struct;

public class EventInfo {
    public int m_emWork;
    public int m_dwWorkID;
    public int m_dwReserve1;
    public int m_dwReserve2;
    public int m_dwErrorCode;
}
