/*
 * Maps a URL's scheme to groups of third-party apps, where each public list holds the scheme
 * strings of one group and initSchemeLists fills them on first use. isKnownAppUrl parses a URL,
 * stores its scheme in the shared scheme field, fills the lists and asks hasMatchingApp.
 * hasMatchingApp passes each list with a package name to matchScheme, and a group matches only
 * when that package is installed and the stored scheme is in its list. getAppName takes the text
 * before "://" and returns a fixed label for the first list containing it, with no install check.
 * The lists and the scheme field live on the instance returned by getInstance and are shared by
 * every caller of it.
 */
package com.selvobex.cn.util;

import android.net.Uri;
import android.text.TextUtils;

import com.selvobex.cn.DanceFitApp;

import java.util.ArrayList;

/**
 * Every list starts empty and stays empty until initSchemeLists runs, so any matching done before
 * then finds nothing.
 */
public class ThirdPartyAppSchemeChecker {
    /**
     * Set by getInstance; being volatile, a thread that reads a non-null value also sees the fully
     * built object under double-checked locking.
     */
    public static volatile ThirdPartyAppSchemeChecker instance;
    /**
     * Each list below holds exact scheme strings for one group, and contains() compares them with
     * String.equals, so a match must agree letter for letter, including case.
     */
    public ArrayList<String> jdSchemes = new ArrayList<>();
    public ArrayList<String> wechatSchemes = new ArrayList<>();
    public ArrayList<String> weiboSchemes = new ArrayList<>();
    public ArrayList<String> qqSchemes = new ArrayList<>();
    public ArrayList<String> qqZoneSchemes = new ArrayList<>();
    public ArrayList<String> alipaySchemes = new ArrayList<>();
    public ArrayList<String> taobaoSchemes = new ArrayList<>();
    public ArrayList<String> tmallSchemes = new ArrayList<>();
    public ArrayList<String> dianpingSchemes = new ArrayList<>();
    public ArrayList<String> jumeiSchemes = new ArrayList<>();
    public ArrayList<String> meituanSchemes = new ArrayList<>();
    public ArrayList<String> suningSchemes = new ArrayList<>();
    public ArrayList<String> vipshopSchemes = new ArrayList<>();
    public ArrayList<String> yhdSchemes = new ArrayList<>();
    public ArrayList<String> ctripSchemes = new ArrayList<>();
    public ArrayList<String> pinduoduoSchemes = new ArrayList<>();
    public ArrayList<String> kaolaSchemes = new ArrayList<>();
    public ArrayList<String> yanxuanSchemes = new ArrayList<>();
    public ArrayList<String> qunarSchemes = new ArrayList<>();
    public ArrayList<String> xiaohongshuSchemes = new ArrayList<>();
    public ArrayList<String> toutiaoSchemes = new ArrayList<>();
    public ArrayList<String> tencentReadingSchemes = new ArrayList<>();
    public ArrayList<String> mogujieSchemes = new ArrayList<>();
    public ArrayList<String> didiSchemes = new ArrayList<>();
    public ArrayList<String> farfetchSchemes = new ArrayList<>();
    public ArrayList<String> xiaozhuSchemes = new ArrayList<>();
    public ArrayList<String> tuniuSchemes = new ArrayList<>();
    public ArrayList<String> airbnbSchemes = new ArrayList<>();
    public ArrayList<String> changbaSchemes = new ArrayList<>();
    public ArrayList<String> dangdangSchemes = new ArrayList<>();
    public ArrayList<String> qqMusicSchemes = new ArrayList<>();
    public ArrayList<String> liulishuoSchemes = new ArrayList<>();
    public ArrayList<String> gengmeiSchemes = new ArrayList<>();
    public ArrayList<String> dedaoSchemes = new ArrayList<>();
    public ArrayList<String> douyinSchemes = new ArrayList<>();
    public ArrayList<String> lizhiSchemes = new ArrayList<>();
    public ArrayList<String> kuaikanSchemes = new ArrayList<>();
    public ArrayList<String> beibeiSchemes = new ArrayList<>();
    public ArrayList<String> jingpinStreetSchemes = new ArrayList<>();
    public ArrayList<String> dongjiaSchemes = new ArrayList<>();
    public ArrayList<String> womaiSchemes = new ArrayList<>();
    public ArrayList<String> miguVideoSchemes = new ArrayList<>();
    public ArrayList<String> kfcSchemes = new ArrayList<>();
    public ArrayList<String> xianyuSchemes = new ArrayList<>();
    public ArrayList<String> iqiyiSchemes = new ArrayList<>();
    public ArrayList<String> ucBrowserSchemes = new ArrayList<>();
    public ArrayList<String> yi23Schemes = new ArrayList<>();
    public ArrayList<String> zhihuSchemes = new ArrayList<>();
    /**
     * Last value returned by Uri.getScheme in isKnownAppUrl and read by isCurrentScheme; it starts
     * as "" and holds whatever getScheme gave, including null for a URL with no scheme.
     */
    public String scheme = "";

    /**
     * The outer check skips the lock once the instance exists; the inner one, under the lock,
     * stops two threads that both saw null from each creating an object.
     */
    public static ThirdPartyAppSchemeChecker getInstance() {
        if (instance == null) {
            synchronized (ThirdPartyAppSchemeChecker.class) {
                if (instance == null) {
                    instance = new ThirdPartyAppSchemeChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true at the first group whose package is installed and whose list contains the
     * stored scheme; || short-circuits, so no later group is checked after a hit. It neither fills
     * the lists nor sets scheme itself and relies on isKnownAppUrl having done both; with unfilled
     * lists every matchScheme call returns false. The order of groups changes only how many
     * install lookups run, not the result.
     */
    public final boolean hasMatchingApp() {
        return matchScheme(xiaohongshuSchemes, "com.xingin.xhs")
                || matchScheme(jdSchemes, "com.jingdong.app.mall")
                || matchScheme(qunarSchemes, "com.Qunar")
                || matchScheme(yanxuanSchemes, "com.netease.yanxuan")
                || matchScheme(kaolaSchemes, "com.kaola")
                || matchScheme(pinduoduoSchemes, "com.xunmeng.pinduoduo")
                || matchScheme(ctripSchemes, "ctrip.android.view")
                || matchScheme(yhdSchemes, "com.thestore.main")
                || matchScheme(vipshopSchemes, "com.achievo.vipshop")
                || matchScheme(suningSchemes, "com.suning.mobile.ebuy")
                || matchScheme(meituanSchemes, "com.sankuai.meituan")
                || matchScheme(jumeiSchemes, "com.jm.android.jumei")
                || matchScheme(dianpingSchemes, "com.dianping.v1")
                || matchScheme(tmallSchemes, "com.tmall.wireless")
                || matchScheme(taobaoSchemes, "com.taobao.taobao")
                || matchScheme(alipaySchemes, "com.eg.android.AlipayGphone")
                || matchScheme(weiboSchemes, "com.sina.weibo")
                || matchScheme(wechatSchemes, "com.tencent.mm")
                || matchScheme(qqSchemes, "com.tencent.mobileqq")
                || matchScheme(qqZoneSchemes, "com.qzone")
                || matchScheme(toutiaoSchemes, "com.ss.android.article.news")
                || matchScheme(tencentReadingSchemes, "com.tencent.reading")
                || matchScheme(mogujieSchemes, "com.mogujie")
                || matchScheme(didiSchemes, "com.sdu.didi.psnger")
                || matchScheme(farfetchSchemes, "com.farfetch.farfetchshop")
                || matchScheme(xiaozhuSchemes, "com.xiaozhu.xzdz")
                || matchScheme(tuniuSchemes, "com.tuniu.app.ui")
                || matchScheme(airbnbSchemes, "com.airbnb.android")
                || matchScheme(changbaSchemes, "com.changba")
                || matchScheme(dangdangSchemes, "com.dangdang.buy2")
                || matchScheme(qqMusicSchemes, "com.tencent.qqmusic")
                || matchScheme(liulishuoSchemes, "com.liulishuo.engzo")
                || matchScheme(gengmeiSchemes, "com.wanmeizhensuo.zhensuo")
                || matchScheme(dedaoSchemes, "com.luojilab.player")
                || matchScheme(douyinSchemes, "com.ss.android.ugc.aweme")
                || matchScheme(lizhiSchemes, "com.yibasan.lizhifm")
                || matchScheme(kuaikanSchemes, "com.kuaikan.comic")
                || matchScheme(beibeiSchemes, "com.husor.beibei")
                || matchScheme(jingpinStreetSchemes, "com.xg.bjkjby")
                || matchScheme(dongjiaSchemes, "cc.kaipao.dongjia")
                || matchScheme(womaiSchemes, "com.womai")
                || matchScheme(miguVideoSchemes, "com.secneo.apkwrapper.ApplicationWrapper")
                || matchScheme(kfcSchemes, "com.yek.android.kfc.activitys")
                || matchScheme(xianyuSchemes, "com.xianyu2.huba")
                || matchScheme(iqiyiSchemes, "com.qiyi.video")
                || matchScheme(ucBrowserSchemes, "com.UCMobile")
                || matchScheme(yi23Schemes, "com.yiersan")
                || matchScheme(zhihuSchemes, "com.zhihu.android");
    }

    /**
     * Compares the stored scheme field with the argument; matchScheme passes a list entry here, so
     * this tests whether the current scheme equals that entry.
     */
    public final boolean isCurrentScheme(String packageName) {
        return scheme.equals(packageName);
    }

    public String getAppName(String str) {

        // Null and "" both return "" before any parsing.
        if (TextUtils.isEmpty(str)) return "";

        // The > 0 test keeps the whole string when "://" is absent (-1) or at position 0, so
        // "://x" stays "://x" and matches no list.
        int indexOf = str.indexOf("://");
        if (indexOf > 0) {
            str = str.substring(0, indexOf);
        }

        if (TextUtils.isEmpty(str)) return "";

        // The lists have to be filled before the contains() checks below, or every lookup would
        // fall through to "".
        initSchemeLists();

        // A prefix test rather than a list lookup: any scheme starting with "market", such as
        // "marketx", gets this fixed label before the app lists are consulted.
        if (str.startsWith("market")) {
            return "应用市场";
        }

        // Lists are tried in this fixed order and the first one containing the scheme wins; unlike
        // isKnownAppUrl, nothing here checks whether the app is installed.
        if (jdSchemes.contains(str)) {
            return "京东";
        }

        if (wechatSchemes.contains(str)) {
            return "微信";
        }

        if (weiboSchemes.contains(str)) {
            return "新浪微博";
        }

        if (qqSchemes.contains(str)) {
            return "QQ";
        }

        if (qqZoneSchemes.contains(str)) {
            return "QQ空间";
        }

        if (alipaySchemes.contains(str)) {
            return "支付宝";
        }

        if (taobaoSchemes.contains(str)) {
            return "淘宝";
        }

        if (tmallSchemes.contains(str)) {
            return "天猫";
        }

        if (dianpingSchemes.contains(str)) {
            return "大众点评";
        }

        if (jumeiSchemes.contains(str)) {
            return "聚美优品";
        }

        if (meituanSchemes.contains(str)) {
            return "美团";
        }

        if (suningSchemes.contains(str)) {
            return "苏宁易购";
        }

        if (vipshopSchemes.contains(str)) {
            return "唯品会";
        }

        if (yhdSchemes.contains(str)) {
            return "一号店";
        }

        if (ctripSchemes.contains(str)) {
            return "携程";
        }

        if (pinduoduoSchemes.contains(str)) {
            return "拼多多";
        }

        if (kaolaSchemes.contains(str)) {
            return "考拉";
        }

        if (yanxuanSchemes.contains(str)) {
            return "网易严选";
        }

        if (qunarSchemes.contains(str)) {
            return "去哪儿";
        }

        if (xiaohongshuSchemes.contains(str)) {
            return "小红书";
        }

        if (toutiaoSchemes.contains(str)) {
            return "今日头条";
        }

        if (tencentReadingSchemes.contains(str)) {
            return "天天快报";
        }

        if (mogujieSchemes.contains(str)) {
            return "蘑菇街";
        }

        if (didiSchemes.contains(str)) {
            return "滴滴出行";
        }

        if (farfetchSchemes.contains(str)) {
            return "Farfetch";
        }

        if (xiaozhuSchemes.contains(str)) {
            return "小猪短租";
        }

        if (tuniuSchemes.contains(str)) {
            return "途牛";
        }

        if (airbnbSchemes.contains(str)) {
            return "爱彼迎";
        }

        if (changbaSchemes.contains(str)) {
            return "唱吧";
        }

        if (dangdangSchemes.contains(str)) {
            return "当当";
        }

        if (qqMusicSchemes.contains(str)) {
            return "QQ音乐";
        }

        if (liulishuoSchemes.contains(str)) {
            return "英语流利说";
        }

        if (gengmeiSchemes.contains(str)) {
            return "更美";
        }

        if (dedaoSchemes.contains(str)) {
            return "得到";
        }

        if (douyinSchemes.contains(str)) {
            return "抖音";
        }

        if (lizhiSchemes.contains(str)) {
            return "荔枝FM";
        }

        if (kuaikanSchemes.contains(str)) {
            return "快看漫画";
        }

        if (beibeiSchemes.contains(str)) {
            return "贝贝";
        }

        if (jingpinStreetSchemes.contains(str)) {
            return "精品街";
        }

        if (dongjiaSchemes.contains(str)) {
            return "东家";
        }

        if (womaiSchemes.contains(str)) {
            return "我买网";
        }

        if (miguVideoSchemes.contains(str)) {
            return "咪咕视频";
        }

        if (kfcSchemes.contains(str)) {
            return "肯德基";
        }

        if (xianyuSchemes.contains(str)) {
            return "闲鱼";
        }

        if (iqiyiSchemes.contains(str)) {
            return "爱奇艺";
        }

        if (ucBrowserSchemes.contains(str)) {
            return "UC浏览器";
        }

        if (yi23Schemes.contains(str)) {
            return "衣二三";
        }

        if (zhihuSchemes.contains(str)) {
            return "知乎";
        }

        // Reached for any scheme that appears in no list and does not start with "market".
        return "";
    }

    public boolean isKnownAppUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;

        // Uri.parse does not validate its input; a string with no scheme part gives null here,
        // which the next check turns into false.
        scheme = Uri.parse(url).getScheme();
        if (TextUtils.isEmpty(scheme)) return false;

        initSchemeLists();

        if (hasMatchingApp()) return true;

        return false;
    }

    /**
     * Delegates to CommonUtil with the application object from DanceFitApp; matchScheme calls this
     * once per list entry, so one group can cost several lookups.
     */
    public final boolean isPackageInstalled(String packageName) {
        return CommonUtil.INSTANCE.isAppInstalled(DanceFitApp.Companion.getApp(), packageName);
    }

    /**
     * Fills every list once. xiaohongshuSchemes acts as the "already filled" flag: while it is
     * non-empty nothing is touched. Each list is cleared before its adds, so if that one public
     * list is emptied and a refill runs, the other lists are rebuilt instead of gaining duplicate
     * entries.
     */
    public final void initSchemeLists() {
        if (xiaohongshuSchemes.isEmpty()) {
            jdSchemes.clear();
            jdSchemes.add("openapp.jdmobile");
            jdSchemes.add("jdmobile");
            jdSchemes.add("openjd");

            wechatSchemes.clear();
            wechatSchemes.add("wechat");
            wechatSchemes.add("weixin");

            weiboSchemes.clear();
            weiboSchemes.add("sinaweibohd");
            weiboSchemes.add("sinaweibo");
            weiboSchemes.add("sinaweibosso");
            weiboSchemes.add("weibosdk");
            weiboSchemes.add("weibosdk2.5");

            qqSchemes.clear();
            qqSchemes.add("mqqapi");
            qqSchemes.add("mqq");
            // Mixed-case entries like this one match only a scheme with the same capitals, because
            // contains() uses String.equals.
            qqSchemes.add("mqqOpensdkSSoLogin");
            qqSchemes.add("mqqconnect");
            qqSchemes.add("mqqopensdkdataline");
            qqSchemes.add("mqqopensdkgrouptribeshare");
            qqSchemes.add("mqqopensdkfriend");
            qqSchemes.add("mqqopensdkapi");
            qqSchemes.add("mqqopensdkapiV2");
            qqSchemes.add("mqqopensdkapiV3");

            qqZoneSchemes.clear();
            qqZoneSchemes.add("mqzoneopensdk");
            qqZoneSchemes.add("wtloginmqq");
            qqZoneSchemes.add("wtloginmqq2");
            qqZoneSchemes.add("mqqwpa");
            qqZoneSchemes.add("mqzone");
            qqZoneSchemes.add("mqzonev2");
            qqZoneSchemes.add("mqzoneshared");
            qqZoneSchemes.add("wtloginqzone");
            qqZoneSchemes.add("mqzonewx");
            qqZoneSchemes.add("mqzoneopensdkapiV2");
            qqZoneSchemes.add("mqzoneopensdkapi19");
            qqZoneSchemes.add("mqzoneopensdkapi");
            qqZoneSchemes.add("mqzoneopensdk");

            alipaySchemes.clear();
            alipaySchemes.add("alipay");
            alipaySchemes.add("alipayshare");
            alipaySchemes.add("alipays");

            taobaoSchemes.clear();
            taobaoSchemes.add("taobao");
            taobaoSchemes.add("itaobao");
            taobaoSchemes.add("tbopen");

            tmallSchemes.clear();
            tmallSchemes.add("tmall");
            tmallSchemes.add("itmall");

            dianpingSchemes.clear();
            dianpingSchemes.add("dianping");

            jumeiSchemes.clear();
            jumeiSchemes.add("jumei");
            jumeiSchemes.add("jumeimall");

            meituanSchemes.clear();
            meituanSchemes.add("meituan0000");
            meituanSchemes.add("iMeituan");

            suningSchemes.clear();
            suningSchemes.add("suning");

            vipshopSchemes.clear();
            vipshopSchemes.add("vipshop");

            yhdSchemes.clear();
            yhdSchemes.add("yhd");

            ctripSchemes.clear();
            ctripSchemes.add("ctrip");

            pinduoduoSchemes.clear();
            pinduoduoSchemes.add("pinduoduo");
            pinduoduoSchemes.add("pddopen");

            kaolaSchemes.clear();
            kaolaSchemes.add("kaola");

            yanxuanSchemes.clear();
            yanxuanSchemes.add("yanxuan");

            qunarSchemes.clear();
            qunarSchemes.add("qunariphone");
            qunarSchemes.add("qunaraphone");

            // Filling this list inside the block makes it non-empty, which turns the guard above
            // off for every later call.
            xiaohongshuSchemes.clear();
            xiaohongshuSchemes.add("xhsdiscover");

            toutiaoSchemes.clear();
            toutiaoSchemes.add("snssdk141");

            tencentReadingSchemes.clear();
            tencentReadingSchemes.add("qnreading");

            mogujieSchemes.clear();
            mogujieSchemes.add("mogujie");

            didiSchemes.clear();
            didiSchemes.add("didicommon");
            didiSchemes.add("OneTravel");

            farfetchSchemes.clear();
            farfetchSchemes.add("farfetchCN");
            farfetchSchemes.add("farfetch");

            xiaozhuSchemes.clear();
            xiaozhuSchemes.add("openapp.xzdz");

            tuniuSchemes.clear();
            tuniuSchemes.add("tuniuapp");

            airbnbSchemes.clear();
            airbnbSchemes.add("airbnb");

            changbaSchemes.clear();
            changbaSchemes.add("changba");

            dangdangSchemes.clear();
            dangdangSchemes.add("dangdang");

            qqMusicSchemes.clear();
            qqMusicSchemes.add("qqmusic");

            liulishuoSchemes.clear();
            liulishuoSchemes.add("lls");

            gengmeiSchemes.clear();
            gengmeiSchemes.add("gengmei");

            dedaoSchemes.clear();
            dedaoSchemes.add("igetapp");

            douyinSchemes.clear();
            douyinSchemes.add("snssdk1128");

            lizhiSchemes.clear();
            lizhiSchemes.add("lizhifm");

            kuaikanSchemes.clear();
            kuaikanSchemes.add("kuaikan");

            beibeiSchemes.clear();
            beibeiSchemes.add("beibeiapp");

            jingpinStreetSchemes.clear();
            jingpinStreetSchemes.add("xgjpjopen");

            dongjiaSchemes.clear();
            dongjiaSchemes.add("dongjia");

            womaiSchemes.clear();
            womaiSchemes.add("womaiapp");

            miguVideoSchemes.clear();
            miguVideoSchemes.add("miguvideo");

            kfcSchemes.clear();
            kfcSchemes.add("kfcapplinkurl");

            xianyuSchemes.clear();
            xianyuSchemes.add("fleamarket");

            iqiyiSchemes.clear();
            iqiyiSchemes.add("iqiyi");

            ucBrowserSchemes.clear();
            ucBrowserSchemes.add("uclink");

            yi23Schemes.clear();
            yi23Schemes.add("yi23app");

            zhihuSchemes.clear();
            zhihuSchemes.add("zhihu");
        }
    }

    /**
     * For each entry it checks first whether packageName is installed and then compares the entry
     * with the stored scheme, so the install lookup repeats per entry until a match. An empty list
     * returns false with no lookup. Example: with three entries, the scheme equal to the second
     * and the package installed, two lookups run and it returns true; with the package missing,
     * three lookups run and it returns false.
     */
    public final boolean matchScheme(ArrayList<String> list, String packageName) {
        for (String li : list) {
            if (isPackageInstalled(packageName) && isCurrentScheme(li)) {
                return true;
            }
        }
        return false;
    }
}
