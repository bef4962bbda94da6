/*
 * Supplies a fixed list of thirty banner entries, each pairing a short display label with an
 * avatar image URL. Because the object implements a no-argument function type, it can be passed
 * directly wherever such a provider is expected, and each call builds the list afresh.
 */
package com.selvobex.cn.ui.pay

/**
 * As a singleton with no fields it holds no state, so calling SaleBannerListInitializer() from any
 * place returns an equal list.
 */
object SaleBannerListInitializer : () -> List<Pair<String, String>> {
    /**
     * In each pair the first element is the label text and the second the image address; every
     * label contains a run of asterisks standing in for part of the text.
     */
    override fun invoke(): List<Pair<String, String>> {
        // Order is fixed: entries 1 to 20 use avatar01 through avatar20, and entries 21 to 30
        // reuse avatar01 through avatar10, so one image can sit beside two different labels.
        // Labels repeat too, for example entry 3 comes back as entry 21, so callers should not use
        // a label as a unique key.
        return listOf(
            Pair(
                "\u7528\u6237 133**",
                "https://cdn.example/banner/avatar01.jpg"
            ),
            Pair(
                "\u7528\u6237 176**",
                "https://cdn.example/banner/avatar02.jpg"
            ),
            Pair(
                "\u7528\u6237 186**",
                "https://cdn.example/banner/avatar03.jpg"
            ),
            Pair(
                "\u7528\u6237 **5678",
                "https://cdn.example/banner/avatar04.jpg"
            ),
            Pair(
                "\u7528\u6237 187**",
                "https://cdn.example/banner/avatar05.jpg"
            ),
            Pair(
                "\u6668\u98ce***",
                "https://cdn.example/banner/avatar06.jpg"
            ),
            Pair(
                "\u661f\u6cb3***",
                "https://cdn.example/banner/avatar07.jpg"
            ),
            Pair(
                "\u5c0f\u9e7f***",
                "https://cdn.example/banner/avatar08.jpg"
            ),
            Pair(
                "\u767d\u4e91***",
                "https://cdn.example/banner/avatar09.jpg"
            ),
            Pair(
                "\u9752\u5c71***",
                "https://cdn.example/banner/avatar10.jpg"
            ),
            Pair(
                "\u7528\u6237 177**",
                "https://cdn.example/banner/avatar11.jpg"
            ),
            Pair(
                "\u7528\u6237 132**",
                "https://cdn.example/banner/avatar12.jpg"
            ),
            Pair(
                "\u7528\u6237 170**",
                "https://cdn.example/banner/avatar13.jpg"
            ),
            Pair(
                "\u7528\u6237 137**",
                "https://cdn.example/banner/avatar14.jpg"
            ),
            Pair(
                "\u7528\u6237 139**",
                "https://cdn.example/banner/avatar15.jpg"
            ),
            Pair(
                "\u82b1\u5f00***",
                "https://cdn.example/banner/avatar16.jpg"
            ),
            Pair(
                "\u6d77\u98ce***",
                "https://cdn.example/banner/avatar17.jpg"
            ),
            Pair(
                "Am***",
                "https://cdn.example/banner/avatar18.jpg"
            ),
            Pair(
                "Lu***",
                "https://cdn.example/banner/avatar19.jpg"
            ),
            Pair(
                "\u6708\u5149***",
                "https://cdn.example/banner/avatar20.jpg"
            ),
            Pair(
                "\u7528\u6237 186**",
                "https://cdn.example/banner/avatar01.jpg"
            ),
            Pair(
                "\u7528\u6237 187**",
                "https://cdn.example/banner/avatar02.jpg"
            ),
            Pair(
                "\u7528\u6237 133**",
                "https://cdn.example/banner/avatar03.jpg"
            ),
            Pair(
                "\u7528\u6237 131**",
                "https://cdn.example/banner/avatar04.jpg"
            ),
            Pair(
                "\u7528\u6237 188**",
                "https://cdn.example/banner/avatar05.jpg"
            ),
            Pair(
                "Ka***",
                "https://cdn.example/banner/avatar06.jpg"
            ),
            Pair(
                "\u6625\u96e8***",
                "https://cdn.example/banner/avatar07.jpg"
            ),
            Pair(
                "\u6674\u5929***",
                "https://cdn.example/banner/avatar08.jpg"
            ),
            Pair(
                "\u5fae\u7b11***",
                "https://cdn.example/banner/avatar09.jpg"
            ),
            Pair(
                "\u6d41\u4e91***",
                "https://cdn.example/banner/avatar10.jpg"
            )
        )
    }

}
