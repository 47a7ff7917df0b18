/*
 * Wraps a social-sharing service: the constructor gets the service by a fixed key, keeps the
 * parent activity and sets default share text, then shareContent limits the platforms and opens
 * the share panel over that activity.
 */
package org.cocos2dx.lua;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class UmengSocial {
    private AppActivity mParent;
    private final UMSocialService mController;

    public UmengSocial(AppActivity parent) {
        mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        mParent = parent;
        configPlatforms();
        setShareContent();
    }

    private void configPlatforms() {
    }

    private void setShareContent() {
        // 设置分享内容
         mController.setShareContent("友盟社会化组件（SDK）让移动应用快速整合社交分享功能。http://www.umeng.com/social");

    }

    /**
     * Platforms are reset on each call, before openShare, so the panel lists only these four.
     */
    public void shareContent() {
         // 添加支持的平台
         mController.getConfig().setPlatforms(SHARE_MEDIA.GOOGLEPLUS, SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.TWITTER, SHARE_MEDIA.LINE);

        // 是否只有已登录用户才能打开分享选择页
         mController.openShare(mParent, false);
    };
}
