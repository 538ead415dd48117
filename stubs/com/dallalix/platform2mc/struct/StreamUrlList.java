// Stand-in for the dallalix platform SDK's StreamUrlList (not served by any registry): the stream urls
// offered for a device and how many of them are valid.
package com.dallalix.platform2mc.struct;

public class StreamUrlList {
    public byte m_byUrlNum;
    public StreamUrlInfo[] m_StreamUrl;

    public StreamUrlInfo[] getM_StreamUrl() {
        return m_StreamUrl;
    }

    public byte getM_byUrlNum() {
        return m_byUrlNum;
    }
}
