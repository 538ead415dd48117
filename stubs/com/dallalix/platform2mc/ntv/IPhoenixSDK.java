// Stand-in for the dallalix platform SDK's IPhoenixSDK (not served by any registry): the base of the
// native SDK wrappers IPhoenixSDK_Linux and IPhoenixSDK_Windows, which add only their library loading.
package com.dallalix.platform2mc.ntv;

public abstract class IPhoenixSDK {
}
