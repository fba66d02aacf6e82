/*
 * Read-only holder for one home-screen button's display data and type code.
 */
package com.elravel.jusheng.ui.home.data.bean

class HomeButtonBean (
    val title: String,    //标题
    val msg: String,    //消息
    val icon: Int,      //图标
    val buttonType: Int     //按钮类型:1、商品管理；2、订单管理；3、客户管理；4、对账单导出
)
