package kerry.express.th.mobile.tracking.ui.authenication.register.register

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object RegisterContact {
    /**
     * Callbacks the presenter delivers on the main thread.
     */
    interface View : BaseMvpView {
        /**
         * ตรวจสอบว่ามีการสมัครบัญชี Rabbit หรือไม่
         */
        fun onCheckRabbitAccount(isAccount: Boolean)

        /**
         * สมัครบัญชีสมาชิกสำเร็จ
         */
        fun onRegisterSuccess()

        /**
         * เกิดข้อผิดพลาด
         */
        fun onError(msg: String)
    }

    /**
     * register must be called before checkRabbitAccount, which reads the rewards ID stored for the
     * member.
     */
    interface Presenter : BaseMvpPresenter<View> {
        /**
         * ตรวจสอบว่า Register Rabbit Account สำเร็จหรือยัง ถ้ายัง ต้อง register ก่อน
         */
        fun checkRabbitAccount()

        /**
         * Register user
         */
        fun register(password: String)
    }
}
