/*
 * Holds a product type's id and name, plus a mutable selection flag.
 */
package com.elravel.jusheng.ui.merchandise_management.data.bean

 class ProductTypeBean(var select:Boolean=false,val id:Long,val name:String){

}
