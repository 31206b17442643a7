<%@ taglib prefix="shadow" uri="http://cj.com/shadow" %>
<!DOCTYPE html>
<html>
<head><title>Drop shadow example</title></head>
<body>
<h1>Drop shadow example</h1>
<shadow:dropShadow id="sized" width="300px" height="80px" shadowColor="#888" panelColor="#ffd" border="1px solid #cc9" className="note" style="padding:8px">
	A panel with a size, colours, a border, a class and a style.
</shadow:dropShadow>
<br>
<shadow:dropShadow>
	A panel with the defaults: a black shadow behind a white panel.
</shadow:dropShadow>
<br>
<shadow:dropShadow cond="false">
	With cond="false" this text is written alone, with no panel.
</shadow:dropShadow>
</body>
</html>
