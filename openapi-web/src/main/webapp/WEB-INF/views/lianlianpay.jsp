<%@ page contentType="text/html;charset=UTF-8" %><%
    // Takes the user on to the LianLian pay page the controller put in the model.
    String lianlianURL = (String) request.getAttribute("lianlianURL");
    if (lianlianURL != null && !lianlianURL.isEmpty()) {
        response.sendRedirect(lianlianURL);
        return;
    }
%><!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>连连支付</title></head><body>支付地址获取失败，请稍后重试</body></html>
