// Stand-in for Huawei's ad SDK, which no registry serves.
package com.huawei.hms.ads.reward;

public class Reward {
}
