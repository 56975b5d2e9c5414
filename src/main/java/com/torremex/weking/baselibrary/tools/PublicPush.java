/*
 * Fetches a push-state string from a remote endpoint, parses it with Gson into PushItem and tells
 * an OnPushListener whether to push, along with a link and content. One shared instance is created
 * lazily by builder, and pushState returns it so calls can chain.
 */
package com.torremex.weking.baselibrary.tools;

import android.util.Log;

import com.torremex.weking.baselibrary.net.NetCall;
import com.google.gson.Gson;

import rx.Observer;

public class PublicPush {
    /**
     * Volatile so a thread that sees a non-null reference in the unlocked check also sees a fully
     * built object.
     */
    private volatile static PublicPush publicPush;

    private PublicPush(){

    }

    public static PublicPush builder(){
        if(publicPush!=null){
            return publicPush;
        }
        // Checking again under the class lock stops two threads that both saw null from creating
        // two instances.
        synchronized (PublicPush.class){
            if(publicPush==null){
                publicPush=new PublicPush();
            }
            return publicPush;
        }

    }

    public PublicPush pushState(final OnPushListener onPushListener){
        NetCall.builder().callGetString("https://mockapi.eolinker.com","/YOUR_MOCK_PROJECT_ID/365足球", new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(onPushListener!=null){
                    // On a failed request the listener gets false with empty strings, not null.
                    onPushListener.isPush(false,"","");
                }
            }

            @Override
            public void onNext(String s) {
                Log.i("广告", "广告onNext: "+s);
                // Gson fills PushItem by field name, so the JSON keys must be isPush, pushUri and
                // pushContent.
                PushItem pushItem=new Gson().fromJson(s,PushItem.class);

                //接口上传是否推送广告
                if(pushItem.isIsPush()){
                    if(onPushListener!=null){
                        // Both branches pass the parsed link and content; only the flag differs.
                        onPushListener.isPush(true,pushItem.getPushUri(),pushItem.getPushContent());
                    }
                }else {//接口上传否推送广告
                    if(onPushListener!=null){
                        onPushListener.isPush(false,pushItem.getPushUri(),pushItem.getPushContent());
                    }
                }
            }
        });

        return this;

    }



    class PushItem{
       private boolean isPush;

       private String pushUri;

       private String pushContent;

        public boolean isIsPush() {
            return isPush;
        }

        public void setIsPush(boolean push) {
            isPush = push;
        }

        public String getPushUri() {
            return pushUri;
        }

        public void setPushUri(String pushUri) {
            this.pushUri = pushUri;
        }

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }
    }

    public interface OnPushListener{
        void isPush(boolean isPush,String pushUri,String pushContent);
    }
}
