<?xml version="1.0" encoding="UTF-8"?>
<!-- bulkRequestResponse to pingResponse: each element, same local name, in the bulkping namespace. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns="http://xmlns.oracle.com/sgg/nms/test/bulkping">
  <xsl:template match="/">
    <pingResponse>
      <xsl:apply-templates select="*/*"/>
    </pingResponse>
  </xsl:template>
  <xsl:template match="*">
    <xsl:element name="{local-name()}">
      <xsl:apply-templates/>
    </xsl:element>
  </xsl:template>
</xsl:stylesheet>
