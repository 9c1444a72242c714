/*
 * Maps message tags to Caller beans. After injection, init reads each Caller class's MessageTag
 * annotation and records every tag it lists against a bean name built from the class's simple
 * name. getCaller then resolves a tag through that map into the injected map of bean names to
 * Callers. The tag map is static, so every instance shares it.
 */
package com.jalvivia.turnover.openapi.factory;

import com.jalvivia.turnover.openapi.interfaces.Caller;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BeanFactory {

    private static volatile boolean init = false;
    private static ConcurrentMap<String,String> tagToBeanName = new ConcurrentHashMap<>();

    @Autowired
    private Map<String,Caller> callers;

    /**
     * Returns null when the tag is unmapped or when its bean name is not a key of callers. A null
     * tag throws, because ConcurrentHashMap rejects null keys.
     */
    public Caller getCaller(String tag){
        Caller caller = null;
        String beanName = tagToBeanName.get(tag);
        if(beanName != null){
            caller = callers.get(tagToBeanName.get(tag));
        }
        return caller;
    }

    @PostConstruct
    private void init() {
        if (!init) {
            for (Map.Entry<String, Caller> caller : callers.entrySet()) {
                Class clazz = caller.getValue().getClass();
                MessageTag messageTag = (MessageTag) clazz.getAnnotation(MessageTag.class);
                if (messageTag != null) {
                    String[] tags = messageTag.value();
                    if (tags != null) {
                        for (String tag : tags) {
                            // The bean name is the simple class name with its first letter
                            // lowered, so OrderCaller becomes orderCaller. It must match the key
                            // Spring used in callers, or getCaller returns null. A tag listed on
                            // two classes keeps the last class visited.
                            tagToBeanName.put(tag, StringUtils.uncapitalize(clazz.getSimpleName()));
                        }
                    }
                }
            }
        }
    }
}
