// Stand-in for the dallalix platform SDK's StreamUrlInfo (not served by any registry): one stream url's
// resolution, maker and description.
package com.dallalix.platform2mc.struct;

public class StreamUrlInfo {
    public int m_dwHeight;
    public int m_dwWidth;
    public String m_manuFactory;
    public String m_szDesc;
}
